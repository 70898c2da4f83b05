/*
 * Gives a token's content as a string through getValue.
 */
package token;

public interface Value {
    public String getValue();
}
