package ru.branora.a;

public class d extends Exception {
  d(String message, int code) {
    super(message);
  }
}
