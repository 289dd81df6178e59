/*
 * Three levels declared in rising order, so ordinal() and compareTo rank LOW below MEDIUM below
 * HIGH.
 */
package enums;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH
}
