/*
 * Static helpers with no shared state: tagged logging, escaping byte sequences into printable
 * text, stream skipping and fixed-width integer reads, SHA-1 hashing of resource keys, an app-op
 * permission check, editor hint lookup and rethrowing unchecked throwables. The methods do not
 * depend on one another's results and may be called in any order.
 */
package transport;

import android.animation.Animator;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import compat.AppOpsCompat;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import keys.ResourceKey;
import keys.ResourceKeyGroup;

import support.ByteSequence;
import support.SerializableSupplierWrapper;
import support.SupplierWrapper;
import support.ValueSupplier;

public class TransportUtils {

    public static void logError(String prefix, String message, Throwable t) {
        Log.e(logTag(prefix), message, t);
    }

    public static void logInfo(String prefix, String message) {
        Log.i(logTag(prefix), message);
    }

    /**
     * message is a format string that arg fills, so a specifier with no matching argument makes
     * String.format throw before anything is logged.
     */
    public static void logDebug(String prefix, String message, Object arg) {
        Log.d(logTag(prefix), String.format(message, arg));
    }

    public static void logDebugArgs(String prefix, String message, Object... args) {
        Log.d(logTag(prefix), String.format(message, args));
    }

    /**
     * Every log helper builds its tag here, so tags differ only by prefix.
     */
    public static String logTag(String str) {
        return Strings.concat("TransportRuntime.", str);
    }

    /**
     * Produces a C-style literal body: known control characters, quotes and backslash get
     * two-character escapes, other printable ASCII passes through, and every remaining value
     * becomes a backslash and three octal digits.
     */
    public static String escapeString(ByteSequence s) {
        StringBuilder b = new StringBuilder(s.size());
        for (int i = 0; i < s.size(); i++) {
            int c = s.byteAt(i);
            switch (c) {
                case 7:
                    b.append("\\a");
                    break;
                case 8:
                    b.append("\\b");
                    break;
                case 9:
                    b.append("\\t");
                    break;
                case 10:
                    b.append("\\n");
                    break;
                case 11:
                    b.append("\\v");
                    break;
                case 12:
                    b.append("\\f");
                    break;
                case 13:
                    b.append("\\r");
                    break;
                case 34:
                    b.append("\\\"");
                    break;
                case 39:
                    b.append("\\'");
                    break;
                case 92:
                    b.append("\\\\");
                    break;
                default:
                    // Each digit is masked to 0..7 and offset to its digit character, so 200 gives
                    // \310 (3, 1, 0) and 0 gives \000.
                    if (c < 32 || c > 126) {
                        b.append('\\');
                        b.append((char) (((c >>> 6) & 3) + 48));
                        b.append((char) (((c >>> 3) & 7) + 48));
                        c = ((c >>> 0) & 7) + 48;
                    }
                    b.append((char) (int) c);
                    break;
            }
        }
        return b.toString();
    }

    /**
     * Already-wrapped suppliers come back as is, so repeated calls never nest wrappers; a
     * serializable delegate gets the serializable wrapper.
     */
    public static <T> ValueSupplier<T> wrapSerializable(ValueSupplier<T> delegate) {
        return delegate instanceof SupplierWrapper || delegate instanceof SerializableSupplierWrapper ? delegate : delegate instanceof Serializable ? new SerializableSupplierWrapper<>(delegate) : new SupplierWrapper<>(delegate);
    }

    /**
     * Returns how many bytes were skipped, fewer than requested only when the stream ends first;
     * asking for 10 with 4 left returns 4.
     */
    public static long skipFully(InputStream in, long bytes) throws IOException {
        Checks.checkArgument(bytes >= 0);
        long remaining = bytes;
        while (remaining > 0) {
            long skipped = in.skip(remaining);
            // skip may return 0 before end of stream, so one byte is read to tell the cases apart;
            // a successful read counts as one skipped byte.
            if (skipped <= 0) {
                if (in.read() == -1) {
                    return bytes - remaining;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return bytes;
    }

    /**
     * end jumps to the final values and notifies listeners; removing them first keeps cancel's
     * callbacks from reaching them.
     */
    public static final void stopAnimator(Animator animator) {
        animator.end();
        animator.removeAllListeners();
        animator.cancel();
    }

    /**
     * Returns a one-element list holding the Base64 SHA-1 of the key string; the encoding
     * exception is rethrown unchecked.
     */
    public static List<String> wrapInList(ResourceKey event) {
        try {
            // Grouped keys are rejected.
            if (event instanceof ResourceKeyGroup) {
                throw new NullPointerException();
            }
            ArrayList<String> arrayList = new ArrayList<>(1);
            arrayList.add(sha1Base64(event));
            return arrayList;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String sha1Base64(ResourceKey event) throws UnsupportedEncodingException {
        byte[] dataBytes = event.keyString().getBytes("UTF-8");
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(dataBytes, 0, dataBytes.length);
            return Base64.encodeToString(digest.digest(), 11);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Assembles bytesToRead unsigned bytes into an int; up to four bytes fit. Bytes 0x12, 0x34
     * give 0x3412 little-endian and 0x1234 big-endian; a stream ending early throws IOException.
     */
    public static int readBytesAsInt(InputStream is, int bytesToRead, boolean littleEndian) throws IOException {
        int value = 0;
        for (int i = 0; i < bytesToRead; i++) {
            int byteRead = is.read();
            if (byteRead == -1) {
                throw new IOException("no more bytes");
            }
            // Little-endian places byte i at bit 8*i; big-endian shifts the running value up a
            // byte and appends the new byte at the bottom.
            if (littleEndian) {
                byteRead = (byteRead & 255) << (i * 8);
            } else {
                value <<= 8;
                byteRead &= 255;
            }
            value |= byteRead;
        }
        return value;
    }

    /**
     * left must be as long as right or one longer; characters alternate starting with left, so
     * "ace" and "bd" give "abcde".
     */
    public static String interleave(String left, String right) {
        int remainder = left.length() - right.length();
        if (remainder < 0 || remainder > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder result = new StringBuilder(left.length() + right.length());
        for (int i = 0; i < left.length(); i++) {
            result.append(left.charAt(i));
            if (right.length() > i) {
                result.append(right.charAt(i));
            }
        }
        return result.toString();
    }

    /**
     * Returns 0 when the permission and its app op, if any, are granted, -1 when the permission is
     * denied or the uid has no package, and -2 when the op is not allowed.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }
                    packageName = packages[0];
                }
                int proxyMode;
                // uid came from myUid, so only a package name differing from the context's makes
                // this a proxy check.
                boolean isProxy = android.os.Process.myUid() != uid || !Objects.equals(context.getPackageName(), packageName);
                // On Android Q and later a non-proxy check tests the op for the calling uid and,
                // if allowed, for this uid under the op package name; otherwise it is noted as a
                // proxy op.
                if (!isProxy && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
                    proxyMode = AppOpsCompat.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                    if (proxyMode == AppOpsManager.MODE_ALLOWED) {
                        proxyMode = AppOpsCompat.checkOpNoThrow(appOpsManager, op, uid, AppOpsCompat.getOpPackageName(context));
                    }
                } else {
                    proxyMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (proxyMode != AppOpsManager.MODE_ALLOWED) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * With a connection and no hint set, the hint of the nearest WithHint ancestor is copied into
     * info; ic is returned unchanged either way.
     */
    public static InputConnection applyEditorHint(InputConnection ic, EditorInfo info, View view) {
        if (ic != null) {
            if (info.hintText == null) {
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    if (parent instanceof WithHint) {
                        info.hintText = ((WithHint) parent).getHint();
                        break;
                    }
                }
            }
            return ic;
        }
        return ic;
    }

    /**
     * Any other throwable, including a checked exception or null, makes this return normally, so
     * callers must handle that case.
     */
    public static void rethrowUnchecked(Throwable t) {
        if (Error.class.isInstance(t)) {
            throw Error.class.cast(t);
        } else if (RuntimeException.class.isInstance(t)) {
            throw RuntimeException.class.cast(t);
        }
    }
}
