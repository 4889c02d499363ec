package ru.branora.a.a;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class d$a {
    static String l(String text) {
        return text;
    }
}
