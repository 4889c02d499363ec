package ru.branora.a;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class f$d {
    static String e(String text) {
        return text;
    }
}
