package ru.branora.a.b;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class a$b {
    static String P(String text) {
        return text;
    }
}
