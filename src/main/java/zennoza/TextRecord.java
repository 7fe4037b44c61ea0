/*
 * Getter and setter pairs for two strings, textA and textB.
 */
package zennoza;

public interface TextRecord {
    String getTextA();

    String getTextB();

    void setTextA(String textA);

    void setTextB(String textB);
}
