package zennoza;

/**
 * count is an int and total a long, so count tops out at 2147483647.
 */
public interface CounterRecord {
    int getCount();

    String getLabel();

    long getTotal();

    void setCount(int i);

    void setLabel(String str);

    void setTotal(long j);
}
