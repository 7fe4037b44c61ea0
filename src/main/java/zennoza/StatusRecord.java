package zennoza;

/**
 * Three status strings, a tag and a long stamp, all writable.
 */
public interface StatusRecord {
    String getStatusA();

    String getStatusB();

    String getStatusC();

    String getTag();

    long getStamp();

    void setStatusA(String str);

    void setStatusB(String str);

    void setStatusC(String str);

    void setTag(String str);

    void setStamp(long j);
}
