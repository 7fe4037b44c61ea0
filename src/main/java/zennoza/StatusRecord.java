/*
 * Getter and setter pairs for three status strings, a String tag and a long stamp.
 */
package zennoza;

public interface StatusRecord {
    String getStatusA();

    String getStatusB();

    String getStatusC();

    String getTag();

    long getStamp();

    void setStatusA(String statusA);

    void setStatusB(String statusB);

    void setStatusC(String statusC);

    void setTag(String tag);

    void setStamp(long stamp);
}
