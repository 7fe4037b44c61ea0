package timeformat;

/**
 * Joda's PeriodFormatterBuilder as the ETA mapper writes it: the zero-printing setting and the
 * minimum digits are set as fields, then appendField appends the period field of that type
 * (3 days, 4 hours, 5 minutes) with those settings.
 */
public class PeriodFormatterBuilder extends org.joda.time.format.PeriodFormatterBuilder {
    public static final int PRINT_ZERO_ALWAYS = 4;

    public int iPrintZeroSetting;
    public int iMinPrintedDigits = 1;

    public PeriodFormatterBuilder appendField(int type) {
        if (iPrintZeroSetting == PRINT_ZERO_ALWAYS) {
            printZeroAlways();
        }
        minimumPrintedDigits(iMinPrintedDigits);
        switch (type) {
            case 3:
                appendDays();
                break;
            case 4:
                appendHours();
                break;
            case 5:
                appendMinutes();
                break;
            default:
                throw new IllegalArgumentException("Unsupported period field " + type);
        }
        return this;
    }
}
