// Stand-in for the necer calendar's CheckModel enum (g.d.l.d_2).
package g.d.l;

public enum d_2 {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE
}
