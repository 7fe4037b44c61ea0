/*
 * Holds nine final display values, set once by the constructor in parameter order; nothing here
 * formats, checks or recomputes them.
 */
package tasklist;

import java.util.List;

/**
 * A task's arrival estimate as display strings, made by app.eta.ArrivalEstimationMapper: the
 * driving and rest time to arrival, the distance left and the whole distance, the arrival day,
 * time and weekday, the time to the next rest (etaText) and the rests timeline (items, the
 * timeline rows; empty when the estimate has none).
 */
public final class TaskDetails {
    public final String rideHours;
    public final String restHours;
    public final String distanceLeft;
    public final String distance;
    public final String arrivalDate;
    public final String arrivalTime;
    public final String dayOfWeek;
    public final String etaText;
    /**
     * Raw List: the element type is unchecked, so readers must cast each timeline row.
     */
    public final List items;

    /**
     * The eight String parameters share one type, so swapping two of them, such as arrivalDate and
     * arrivalTime, still compiles and only shows up on screen.
     */
    public TaskDetails(String rideHours, String restHours, String distanceLeft, String distance, String arrivalDate,
                       String arrivalTime, String dayOfWeek, String etaText, List items) {
        this.rideHours = rideHours;
        this.restHours = restHours;
        this.distanceLeft = distanceLeft;
        this.distance = distance;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
        this.dayOfWeek = dayOfWeek;
        this.etaText = etaText;
        this.items = items;
    }
}
