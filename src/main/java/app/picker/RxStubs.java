/*
 * Packs several small RxJava callbacks into one class, with kind choosing each method's behaviour.
 * run does nothing for any kind, and apply returns its input. accept ignores its value for kind
 * 24, forwards a Throwable to RxJavaPlugins.onError for kind 26, and ends by throwing for every
 * other kind. isRooted checks for a su binary in one of two orders, and toString names three of
 * the kinds.
 */
package app.picker;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

// Shared no-op action, consumer and identity function, plus root detection; kind selects the behaviour.
public final class RxStubs implements Action, Consumer, Function {

  public int kind;

  public RxStubs(int kind) {
    this.kind = kind;
  }

  public RxStubs() {
    // Kind 12 matches no case, so every method takes its default branch.
    this(12);
  }

  public boolean isRooted() {
    // Kind 3 checks the fixed paths first and then runs which; every other kind runs which first
    // and falls back to the paths.
    switch(this.kind) {
      default: {
        boolean flag = false;
        try {
          // Here only an exit code of 0 counts as found; the finished process is then released.
          Process process = Runtime.getRuntime().exec("/system/xbin/which su");
          flag = process.waitFor() == 0;
          process.destroy();
        } catch (Exception ignored) {
          // a failing lookup counts as not found
        }
        // The paths are scanned only when the lookup failed; the first existing path ends the
        // scan.
        if (!flag) {
          String[] locations = {
              "/system/app/Superuser.apk",
              "/sbin/su",
              "/system/bin/su",
              "/system/xbin/su",
              "/data/local/xbin/su",
              "/data/local/bin/su",
              "/system/sd/xbin/su",
              "/system/bin/failsafe/su",
              "/data/local/su",
          };
          for (String path : locations) {
            if ((new File(path)).exists()) {
              flag = true;
              break;
            }
          }
        }
        return flag;
      }

      case 3: {
        boolean flag = false;
        String[] locations = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
        };
        for (String path : locations) {
          if ((new File(path)).exists()) {
            flag = true;
            break;
          }
        }

        if (!flag) {
          Process process = null;
          try {
            // Here any line of output from which counts as found, whatever the exit code, and
            // finally destroys the process even when reading throws.
            process = Runtime.getRuntime().exec(new String[] {
                "/system/xbin/which",
                "su",
            });
            BufferedReader stdin = new BufferedReader(
                new InputStreamReader(process.getInputStream())
            );
            if (stdin.readLine() != null) {
              flag = true;
            }
          } catch (Throwable ignored) {
            // a failing lookup counts as not found
          } finally {
            if (process != null) {
              process.destroy();
            }
          }
        }
        return flag;
      }

    }
  }

  @Override
  public void run() {
    switch(this.kind) {
      // run does nothing for every kind; kind 23 is the one toString calls "EmptyAction".
      default: return;

      case 23: {
        return;
      }

    }
  }

  @Override
  public void accept(Object t) {
    switch(this.kind) {
      // Kinds other than 24 and 26 never return normally from accept.
      default: {
        d0.g_2.v(t);
        throw null;
      }

      case 24: {
        return;
      }

      case 26: {
        // Kind 26 needs a Throwable here, or the cast fails.
        RxJavaPlugins.onError((Throwable) t);
        return;
      }

    }
  }

  @Override
  public Object apply(Object t) {
    switch(this.kind) {
      // apply returns its argument unchanged for every kind; only kind 28 is labelled
      // "IdentityFunction".
      default: return t;

    }
  }

  @Override
  public String toString() {
    switch(this.kind) {
      default: return super.toString();

      case 23: {
        return "EmptyAction";
      }

      case 24: {
        return "EmptyConsumer";
      }

      case 28: {
        return "IdentityFunction";
      }

    }
  }

}
