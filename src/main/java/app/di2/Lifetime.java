/*
 * Declares the three lifetime kinds Singleton, Factory and Scoped, with no other members.
 */
package app.di2;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped,
}
