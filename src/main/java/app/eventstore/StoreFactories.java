/*
 * Holds three shared static helper instances, each created once at class load.
 */
package app.eventstore;

public abstract class StoreFactories {
    public static final d2.e_2 rowReader = new d2.e_2(19);
    public static final c1.e_2 cursorMapper = new c1.e_2(20);
    public static final d2.e_2 blobWriter = new d2.e_2(20);
}
