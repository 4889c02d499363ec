package ru.branora.a.c;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class ly {
    static String B(String text) {
        return text;
    }
}
