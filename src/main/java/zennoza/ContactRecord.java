package zennoza;

public interface ContactRecord {
    String getAddress();

    String getCity();

    String getEmail();

    String getName();

    String getNote();

    String getPhone();

    /**
     * Priority is a boxed Integer, so unlike a primitive field it can be null.
     */
    Integer getPriority();

    String getZip();

    void setAddress(String str);

    void setCity(String str);

    void setEmail(String str);

    void setName(String str);

    void setNote(String str);

    void setPhone(String str);

    void setPriority(Integer num);

    void setZip(String str);
}
