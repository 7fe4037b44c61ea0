/*
 * Accessor contract for a record with eight fields, seven strings and a nullable Integer priority,
 * each with a getter and a setter.
 */
package zennoza;

public interface ContactRecord {
    String getAddress();

    String getCity();

    String getEmail();

    String getName();

    String getNote();

    String getPhone();

    Integer getPriority();

    String getZip();

    void setAddress(String address);

    void setCity(String city);

    void setEmail(String email);

    void setName(String name);

    void setNote(String note);

    void setPhone(String phone);

    void setPriority(Integer priority);

    void setZip(String zip);
}
