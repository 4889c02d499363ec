package ru.branora.a;

import java.util.Properties;

public class c_2 {
  public static final String a = d$e.T("");
  public static final String b = d$e.T("");

  public final Properties c = new Properties();

  public c_2() {
  }
}
