package ru.branora.a.b;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class b$b {
    static String g(String text) {
        return text;
    }
}
