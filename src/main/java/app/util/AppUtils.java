/*
 * Collects static helpers: waiting on a Future through interrupts, hex encoding and decoding,
 * lenient string formatting, a FIPS-related check, CPU architecture detection, and flag-gated
 * callback registration. detectArchitecture first reads the ELF header of a bundled native
 * library. It falls back to the device's reported ABI only when no library is found. Both
 * detectArchitecture and logArchDiagnostics send results through the gx0 reporter. submitEvent and
 * submitEventWithFlag do nothing unless the ii.c flag reads true, and the methods share no state.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.hv0;
import com.google.android.gms.internal.ads.kv0;
import com.google.android.gms.internal.ads.qq0;
import com.google.android.gms.internal.ads.s41;
import com.google.android.gms.internal.ads.u81;

import app.async.PendingResult;
import app.callbacks.EventCallback;
import app.common.Assertions;
import app.types.StatusCodes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public abstract class AppUtils {
  /**
   * Blocks until the future completes, calling get again after each interrupt instead of giving
   * up; an ExecutionException from the future passes straight to the caller.
   */
  public static Object getUninterruptibly(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      // Restores the interrupt flag on the way out, even when get throws, so callers still see an
      // interrupt that arrived while waiting.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Writes each byte as two lowercase hex digits, high nibble first; for example {0x1A, (byte)
   * 0xFF} becomes "1aff", and an empty array gives an empty string.
   */
  public static String toHex(byte[] bytes) {
    int length = bytes.length;
    StringBuilder builder = new StringBuilder(length + length);
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xff maps negative bytes into 0 to 255, so (byte) -1 gives 255 and digit
      // index 15 twice instead of a negative index.
      int value = bytes[i] & 0xff;
      builder.append("0123456789abcdef".charAt(value >> 4));
      builder.append("0123456789abcdef".charAt(value & 15));
    }
    return builder.toString();
  }

  public static void requireNonNull(Object obj) {
    if (obj == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * With compatibility equal to 1 the result is just the negation of u81.a(); any other value
   * returns true unless u81.a() is true and Conscrypt reports a non-FIPS build or cannot be
   * queried.
   */
  public static boolean isFipsModeEnabled(int compatibility) {
    if (compatibility - 1 != 0) {
      if (u81.a()) {
        Boolean fipsBuild;
        try {
          // Looked up by reflection; any failure, from a missing class to an invocation error, is
          // logged at INFO and counted as false.
          fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
        } catch (Exception e) {
          u81.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
          fipsBuild = Boolean.FALSE;
        }
        if (!fipsBuild) {
          return false;
        }
      }
      return true;
    }
    return !u81.a();
  }

  /**
   * Returns an architecture code, labelled at the end as 1 UNSUPPORTED, 3 ARM7, 5 X86, 6 ARM64, 7
   * X86_64 and 8 RISCV64, and reports that label with code 5018.
   */
  public static final int detectArchitecture(android.content.Context context, gx0 reporter) {
    File file = new File(new File(context.getApplicationInfo().dataDir), "lib");
    // 1000 marks that no library was found to inspect; the fallback below always replaces it, so
    // it is never returned.
    int arch = 1;
    if (!file.exists()) {
      reporter.b(5017, "No lib/");
      arch = 1000;
    } else {
      // Flag 2 is Pattern.CASE_INSENSITIVE, so names ending in .SO also match; only the first
      // listed file is read.
      File[] listFiles = file.listFiles(new f31(Pattern.compile(".*\\.so$", 2)));
      if (listFiles != null && listFiles.length != 0) {
        try {
          try (FileInputStream fileInputStream = new FileInputStream(listFiles[0])) {
            byte[] header = new byte[20];
            // Twenty bytes are needed to reach the two-byte machine field at offsets 18 and 19.
            if (fileInputStream.read(header) != 20) {
              // short ELF header: architecture stays unsupported
            } else {
              byte[] machine = {0, 0};
              // Byte 5 is the ELF data-encoding field, where 2 means big-endian; such headers are
              // only logged and the result stays 1.
              if (header[5] == (byte) 2) {
                logArchDiagnostics(header, null, reporter);
              } else {
                // The bytes are swapped because ByteBuffer reads big-endian while this header is
                // little-endian; for example 0xB7, 0x00 at offsets 18 and 19 become 0x00B7 = 183,
                // giving 6.
                machine[0] = header[19];
                machine[1] = header[18];
                short machineType = ByteBuffer.wrap(machine).getShort();
                if (machineType == 3) {
                  arch = 5;
                } else if (machineType == 40) {
                  arch = 3;
                } else if (machineType == 62) {
                  arch = 7;
                } else if (machineType == 183) {
                  arch = 6;
                } else if (machineType == 243) {
                  arch = 8;
                } else {
                  logArchDiagnostics(header, null, reporter);
                }
              }
            }
          }
        } catch (IOException e) {
          // Read errors are reported with their text and yield 1 rather than trying the ABI
          // fallback.
          logArchDiagnostics(null, e.toString(), reporter);
          arch = 1;
        }
      } else {
        reporter.b(5017, "No .so");
        arch = 1000;
      }
    }
    // no native library to inspect: fall back to the device's reported ABI
    if (arch == 1000) {
      final HashSet knownArchs = new HashSet(Arrays.asList("i686", "armv71"));
      // A property value that is one of the two listed names is used as is; otherwise the first
      // Build.SUPPORTED_ABIS entry is tried, then CPU_ABI, then CPU_ABI2.
      String property = System.getProperty(Assertions.stringAt(21));
      if (TextUtils.isEmpty(property) || !knownArchs.contains(property)) {
        String[] supportedAbis = null;
        try {
          // A reflection failure is reported with code 2024 and leaves the array null, which falls
          // through to the CPU_ABI fields.
          supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
        } catch (NoSuchFieldException e) {
          reporter.c(2024, 0L, e);
        } catch (IllegalAccessException e) {
          reporter.c(2024, 0L, e);
        }
        if (supportedAbis != null && supportedAbis.length > 0) {
          property = supportedAbis[0];
        } else {
          property = Build.CPU_ABI;
          if (property == null) {
            property = Build.CPU_ABI2;
          }
        }
      }
      // Names match ignoring case, so "X86" gives 5 and "arm64-v8a" gives 6; any other non-empty
      // name is logged with the diagnostics and gives 1.
      if (TextUtils.isEmpty(property)) {
        logArchDiagnostics(null, "Empty dev arch", reporter);
        arch = 1;
      } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
        arch = 5;
      } else if (property.equalsIgnoreCase("x86_64")) {
        arch = 7;
      } else if (property.equalsIgnoreCase("arm64-v8a")) {
        arch = 6;
      } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
        arch = 3;
      } else if (property.equalsIgnoreCase("riscv64")) {
        arch = 8;
      } else {
        logArchDiagnostics(null, property, reporter);
        arch = 1;
      }
    }
    // Maps the final code back to its label, for example 3 to "ARM7", before returning.
    reporter.b(5018, arch != 1 ? arch != 3 ? arch != 5 ? arch != 6 ? arch != 7 ? arch != 8 ? "null" : "RISCV64" : "X86_64" : "ARM64" : "X86" : "ARM7" : "UNSUPPORTED");
    return arch;
  }

  /**
   * Replaces each argument in the caller's array with its string form: null becomes "null", and a
   * throwing toString becomes "<class@hexhash threw ExceptionClass>" after a warning is logged.
   */
  public static String lenientFormat(String template, Object... args) {
    for (int index = 0; index < args.length; index++) {
      Object arg = args[index];
      if (arg == null) {
        args[index] = "null";
      } else {
        try {
          args[index] = arg.toString();
        } catch (Exception e) {
          String name = arg.getClass().getName();
          int identityHashCode = System.identityHashCode(arg);
          StringBuilder descriptionBuilder = new StringBuilder(name.length() + 1 + 8);
          descriptionBuilder.append(name);
          descriptionBuilder.append('@');
          descriptionBuilder.append(Integer.toHexString(identityHashCode));
          String description = descriptionBuilder.toString();
          Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), (Throwable) e);
          args[index] = "<".concat(description).concat(" threw ").concat(e.getClass().getName()).concat(">");
        }
      }
    }
    // Capacity assumes about 16 characters per argument and only sizes the buffer.
    StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
    int templateStart = 0;
    int argIndex = 0;
    // Fills %s placeholders left to right until arguments or placeholders run out; placeholders
    // without an argument stay in the text.
    while (true) {
      if (argIndex >= args.length) {
        break;
      }
      int indexOf = template.indexOf("%s", templateStart);
      if (indexOf == -1) {
        break;
      }
      builder.append((CharSequence) template, templateStart, indexOf);
      builder.append(args[argIndex]);
      templateStart = indexOf + 2;
      argIndex++;
    }
    builder.append((CharSequence) template, templateStart, template.length());
    // Leftover arguments go in brackets; for example lenientFormat("a %s b", 1, 2) gives "a 1 b
    // [2]".
    if (argIndex < args.length) {
      builder.append(" [");
      int next = argIndex + 1;
      builder.append(args[argIndex]);
      while (true) {
        int current = next;
        if (current >= args.length) {
          break;
        }
        builder.append(", ");
        builder.append(args[current]);
        next = current + 1;
      }
      builder.append(']');
    }
    return builder.toString();
  }

  /**
   * Reverses toHex and accepts upper- or lowercase digits, so "0aFF" gives {10, -1}; an odd length
   * or a non-hex character throws IllegalArgumentException, and "" gives an empty array.
   */
  public static byte[] fromHex(String hex) {
    if (hex.length() % 2 == 0) {
      int length = hex.length() / 2;
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        int position = i + i;
        int digit = Character.digit(hex.charAt(position), 16);
        int digit2 = Character.digit(hex.charAt(position + 1), 16);
        if (digit == -1 || digit2 == -1) {
          throw new IllegalArgumentException("input is not hexadecimal");
        }
        // digit * 16 + digit2 is at most 255; the cast wraps 128 to 255 into negative bytes, as
        // 0xFF becomes -1.
        bytes[i] = (byte) ((digit * 16) + digit2);
      }
      return bytes;
    }
    throw new IllegalArgumentException("Expected a string of even length");
  }

  /**
   * Only when ii.c.j() reads true, a qq0 built from 23 and the listener is attached to the value
   * s41.q derives from result, with fv.f as the third argument; otherwise nothing is registered.
   */
  public static void submitEvent(PendingResult result, hv0 listener) {
    if (((Boolean) com.google.android.gms.internal.ads.ii.c.j()).booleanValue()) {
      PrefsHelper.addCallback(s41.q(result), new qq0(23, listener), fv.f);
    }
  }

  /**
   * Builds "key:value;" pairs for the property, supported ABIs, CPU_ABI and CPU_ABI2, plus header
   * bytes and debug text when non-null, and sends them with code 4007; a reflection failure just
   * omits the ABI list.
   */
  public static final void logArchDiagnostics(byte[] header, String debug, gx0 reporter) {
    StringBuilder builder = new StringBuilder();
    builder.append("os.arch");
    builder.append(':');
    builder.append(System.getProperty(Assertions.stringAt(21)));
    builder.append(';');
    try {
      String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
      if (supportedAbis != null) {
        builder.append("supported_abis");
        builder.append(':');
        builder.append(Arrays.toString(supportedAbis));
        builder.append(';');
      }
    } catch (NoSuchFieldException | IllegalAccessException ignored) {
    }
    builder.append("CPU_ABI");
    builder.append(':');
    builder.append(Build.CPU_ABI);
    builder.append(';');
    builder.append("CPU_ABI2");
    builder.append(':');
    builder.append(Build.CPU_ABI2);
    builder.append(';');
    if (header != null) {
      builder.append("ELF");
      builder.append(':');
      builder.append(Arrays.toString(header));
      builder.append(';');
    }
    if (debug != null) {
      builder.append("dbg");
      builder.append(':');
      builder.append(debug);
      builder.append(';');
    }
    reporter.b(4007, builder.toString());
  }

  /**
   * codeOf results of 1 or 2 map to 7; every other value, including 0, maps to 23.
   */
  public static int mapStatusToCode(ht0 clientType) {
    int status = StatusCodes.codeOf(clientType) - 1;
    return (status == 0 || status == 1) ? 7 : 23;
  }

  /**
   * Uses the same flag gate as submitEvent, but the callback is an EventCallback carrying the
   * event, listener and flag.
   */
  public static void submitEventWithFlag(PendingResult result, kv0 event, hv0 listener, boolean flag) {
    if (((Boolean) com.google.android.gms.internal.ads.ii.c.j()).booleanValue()) {
      PrefsHelper.addCallback(s41.q(result), new EventCallback(event, listener, flag), fv.f);
    }
  }
}
