/*
 * Holds four final fields, each set once in the constructor.
 */
package items;

/**
 * One step of a task's rests timeline: when (date), what (title), and whether it is the current
 * one. In the five-argument constructor, bit 8 of mask leaves position at its default, 0.
 */
public final class TimelineItem {
    public final String date;
    public final String title;
    public final boolean completed;
    public final int position;

    public TimelineItem(String date, String title, boolean completed, int position, int mask) {
        this.date = date;
        this.title = title;
        this.completed = completed;
        // Only the 8 bit of mask is read: mask 8 with position 3 gives 0, and mask 0 with position
        // 3 keeps 3.
        this.position = (mask & 8) != 0 ? 0 : position;
    }
}
