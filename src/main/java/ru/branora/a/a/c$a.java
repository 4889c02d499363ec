package ru.branora.a.a;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class c$a {
    static String c(String text) {
        return text;
    }
}
