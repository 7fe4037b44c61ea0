/*
 * Gathers a notification's settings in public fields and a Notification object; build then hands
 * the whole builder to a new NotificationCompatBuilder and returns the Notification it makes.
 * Setters return this so calls can be chained. Text setters cap length at 5120 characters, and
 * setLargeIcon may shrink the bitmap on older API levels. setAutoCancel and setSound write
 * straight into mNotification, while setStyle links a Style to this builder in both directions
 * before build applies it.
 */
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import pl.brarevo.trucker.R;

public class Builder {

    // Caps text at 5120 characters
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Null passes through; a 6000-character text keeps its first 5120.
        if (text == null) {
            return text;
        } else {
            return text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }
    }

    public int i;
    /**
     * Set through setStyle, which also points the style back at this builder.
     */
    public Style mStyle;

    public CharSequence e;
    public CharSequence f;

    public ArrayList<Action> d = new ArrayList<>();

    public PendingIntent g;
    /**
     * The icon as given or, below API 27, scaled down to the compat bounds; null means no large
     * icon.
     */
    public Bitmap mLargeIcon;

    /**
     * Taken from the constructor and not checked here.
     */
    public String mChannelId;

    @Deprecated
    public ArrayList<String> mPeople;

    public boolean k = true;

    /**
     * Created in the constructor with its posting time; setAutoCancel and setSound change it in
     * place.
     */
    public Notification mNotification;

    public Bundle n;
    public Context mContext;

    public boolean r;
    public int j;
    public boolean m = false;
    public int p = 0;
    public int o = 0;
    public ArrayList<Action> b = new ArrayList<>();
    public ArrayList<Person> c = new ArrayList<>();

    /**
     * The posting time defaults to the creation time.
     */
    public Builder(Context context, String channelId) {
        super();

        this.mNotification = new Notification();
        this.mContext = context;
        this.mChannelId = channelId;
        this.mNotification.when = System.currentTimeMillis();
        this.mNotification.audioStreamType = -1;
        this.j = 0;
        // mPeople starts empty rather than null.
        this.mPeople = new ArrayList<>();
        this.r = true;
    }

    /**
     * The style is applied before build and gets the built extras after, only when extras exist.
     */
    public Notification build() {
        // A new NotificationCompatBuilder is made from this builder on every build call.
        NotificationCompatBuilder compatBuilder = new NotificationCompatBuilder(this);
        Style style = compatBuilder.c.mStyle;
        if (style != null) {
            style.b(compatBuilder);
        }

        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26 && sdk < 24) {
            compatBuilder.b.setExtras(compatBuilder.e);
        }

        Notification notification = compatBuilder.b.build();
        Objects.requireNonNull(compatBuilder.c);
        if (style != null) {
            Objects.requireNonNull(compatBuilder.c.mStyle);
        }

        if (style != null && notification.extras != null) {
            style.a(notification.extras);
        }

        return notification;
    }

    // Scales the bitmap down to the compat large icon bounds before API 27
    public Builder setLargeIcon(Bitmap icon) {
        // A null icon clears the large icon; from API 27 it is stored unscaled.
        if (icon != null && Build.VERSION.SDK_INT < 27) {
            // getDimensionPixelSize gives the bounds in pixels, so they follow screen density.
            Resources resources = this.mContext.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            // Icons within both bounds keep their size, and smaller icons are never scaled up.
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {

                // Uniform scale preserving aspect ratio, with Math.max avoiding division by zero:
                // max 64x64 and a 128x96 icon give min(0.5, 0.667) = 0.5, so 64x48.
                double scale = Math.min((double) maxWidth / (double) Math.max(1, icon.getWidth()), (double) maxHeight / (double) Math.max(1, icon.getHeight()));
                // Math.ceil rounds each side up: with 64x64 bounds, a 100x33 icon scales by 0.64
                // to 64 by 21.12, which becomes 64x22.
                icon = Bitmap.createScaledBitmap(icon,
                        (int) Math.ceil((double) icon.getWidth() * scale),
                        (int) Math.ceil((double) icon.getHeight() * scale),
                        true);
            }
        }

        this.mLargeIcon = icon;
        return this;
    }

    // Sets or clears Notification.FLAG_AUTO_CANCEL
    public Builder setAutoCancel(boolean enabled) {
        int flags;
        if (enabled) {
            // With flags 17, enabling keeps 17 and disabling yields 17 & -17 = 1.
            flags = this.mNotification.flags | 16;
        } else {
            flags = this.mNotification.flags & -17;
        }

        this.mNotification.flags = flags;
        return this;
    }

    public Builder setSound(Uri sound) {
        // The uri is stored as given, null included; the stream type goes back to -1, and the
        // audio attributes are rebuilt on each call as sonification content with notification
        // usage, replacing any set before.
        this.mNotification.sound = sound;
        this.mNotification.audioStreamType = -1;
        mNotification.audioAttributes = (new AudioAttributes.Builder())
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        return this;
    }

    /**
     * Links style and builder both ways; repeating the same style is a no-op, and the inner call
     * returns at once since mStyle already equals style.
     */
    public Builder setStyle(Style style) {
        if (this.mStyle != style) {
            this.mStyle = style;
            if (style.a != this) {
                style.a = this;
                this.setStyle(style);
            }
        }

        return this;
    }

    /**
     * Both setters truncate through limitCharSequenceLength, so null stays null.
     */
    public Builder d(CharSequence text) {
        this.f = limitCharSequenceLength(text);
        return this;
    }

    public Builder e(CharSequence text) {
        this.e = limitCharSequenceLength(text);
        return this;
    }
}
