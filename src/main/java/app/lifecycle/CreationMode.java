/*
 * Enumerates two creation modes, Single and Factory, with no fields or behavior of their own.
 */
package app.lifecycle;

public enum CreationMode {
    Single,

    Factory
}
