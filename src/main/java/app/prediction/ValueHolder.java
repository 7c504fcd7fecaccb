/*
 * Boxes one mutable double so code can read and overwrite it in place.
 */
package app.prediction;

public final class ValueHolder {

    public double value;

    public ValueHolder(double value) {
        this.value = value;
    }
}
