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

public class l_2 {

    // Caps text at 5120 characters
    public static CharSequence b(CharSequence text) {
        // Null passes through; a 6000-character text keeps its first 5120.
        if (text == null) {
            return text;
        } else {
            return text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }
    }

    public int i;
    public m_2 l;

    public CharSequence e;
    public CharSequence f;

    public ArrayList<i_2> d = new ArrayList<>();

    public PendingIntent g;
    public Bitmap h;

    public String q;

    @Deprecated
    public ArrayList<String> t;

    public boolean k = true;

    public Notification s;

    public Bundle n;
    public Context a;

    public boolean r;
    public int j;
    public boolean m = false;
    public int p = 0;
    public int o = 0;
    public ArrayList<i_2> b = new ArrayList<>();
    public ArrayList<p_2> c = new ArrayList<>();

    /**
     * The posting time defaults to the creation time.
     */
    public l_2(Context context, String channelId) {
        super();

        this.s = new Notification();
        this.a = context;
        this.q = channelId;
        this.s.when = System.currentTimeMillis();
        this.s.audioStreamType = -1;
        this.j = 0;
        this.t = new ArrayList<>();
        this.r = true;
    }

    /**
     * The style is applied before build and gets the built extras after, only when extras exist.
     */
    public Notification a() {
        n_2 compatBuilder = new n_2(this);
        m_2 style = compatBuilder.c.l;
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
            Objects.requireNonNull(compatBuilder.c.l);
        }

        if (style != null && notification.extras != null) {
            style.a(notification.extras);
        }

        return notification;
    }

    // Scales the bitmap down to the compat large icon bounds before API 27
    public l_2 f(Bitmap icon) {
        // A null icon clears the large icon; from API 27 it is stored unscaled.
        if (icon != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = this.a.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {

                // Uniform scale preserving aspect ratio, with Math.max avoiding division by zero:
                // max 64x64 and a 128x96 icon give min(0.5, 0.667) = 0.5, so 64x48.
                double scale = Math.min((double) maxWidth / (double) Math.max(1, icon.getWidth()), (double) maxHeight / (double) Math.max(1, icon.getHeight()));
                icon = Bitmap.createScaledBitmap(icon,
                        (int) Math.ceil((double) icon.getWidth() * scale),
                        (int) Math.ceil((double) icon.getHeight() * scale),
                        true);
            }
        }

        this.h = icon;
        return this;
    }

    // Sets or clears Notification.FLAG_AUTO_CANCEL
    public l_2 c(boolean enabled) {
        int flags;
        if (enabled) {
            // With flags 17, enabling keeps 17 and disabling yields 17 & -17 = 1.
            flags = this.s.flags | 16;
        } else {
            flags = this.s.flags & -17;
        }

        this.s.flags = flags;
        return this;
    }

    public l_2 g(Uri sound) {
        this.s.sound = sound;
        this.s.audioStreamType = -1;
        s.audioAttributes = (new AudioAttributes.Builder())
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        return this;
    }

    /**
     * Links style and builder both ways; repeating the same style is a no-op, and the inner call
     * returns at once since l already equals style.
     */
    public l_2 h(m_2 style) {
        if (this.l != style) {
            this.l = style;
            if (style.a != this) {
                style.a = this;
                this.h(style);
            }
        }

        return this;
    }

    /**
     * Both setters truncate through b, so null stays null.
     */
    public l_2 d(CharSequence text) {
        this.f = b(text);
        return this;
    }

    public l_2 e(CharSequence text) {
        this.e = b(text);
        return this;
    }
}
