// A listener type of the download layer under its generated name; a request holds one in each of its fields
// l, m, n, o and p. The app's listeners have no members, so this type has none.
package c.b;

public interface e {
}
