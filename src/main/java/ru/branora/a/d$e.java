package ru.branora.a;

// Stand-in for the string decoder: it decodes nothing and hands its argument back unchanged.
final class d$e {
    static String T(String text) {
        return text;
    }
}
