/*
 * Holds one final int given at construction; no check of it or of any phone number happens here.
 */
package validation;

/**
 * The phone number check of the sign-in screen. AuthViewModel builds its default one with 4, the
 * value it is given; the form itself matches the number against its pattern.
 */
public final class PhoneValidator {
    public final int value;

    public PhoneValidator(int value) {
        this.value = value;
    }
}
