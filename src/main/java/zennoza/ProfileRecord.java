/*
 * Read access to a profile code and label, with setters for the label and the name.
 */
package zennoza;

public interface ProfileRecord {
    String getProfileCode();

    String getProfileLabel();

    void setProfileLabel(String profileLabel);

    void setProfileName(String profileName);
}
