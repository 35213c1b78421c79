/*
 * Multi-purpose object whose kind field chooses its behaviour. It prints log lines to standard
 * output, acts as a consumer that ignores or reports throwables, acts as an identity function, and
 * returns a per-kind name from toString. Static helpers check index ranges and search a connection
 * pool to attach an allocation to a matching connection.
 */
package app.ui;

import V8.H_2;
import V8.l_2;

import X0.v_2;

import com.google.android.gms.internal.ads.Gu;

import java.io.PrintStream;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.logging.Level;

public final class RxNoopHelper implements V7.a_2, V7.b_2, l_2, h9.g_2 {

  public static RxNoopHelper instance;
  public final int kind;

  @Override
  public final void a(Level level, String str) {
    System.out.println("[" + level + "] " + str);
  }

  @Override
  public final void accept(Object obj) {
    // Kind 4 ignores the value; every other kind casts it to Throwable and reports it.
    switch (this.kind) {
      case 4:
        // empty consumer: the value is ignored
        break;
      case 5:
        reportError((Throwable) obj);
        break;
      default:
        reportError((Throwable) obj);
        return;
    }
  }

  @Override
  public final Object apply(Object obj) {
    return obj;
  }

  @Override
  public final void d(Level level, String str, Throwable error) {
    PrintStream printStream = System.out;
    printStream.println("[" + level + "] " + str);
    error.printStackTrace(printStream);
  }

  public final void reportError(Throwable error) {
    // Kind 5 passes the error straight to Gu.t0. Other kinds wrap it in U7.d_2 with the
    // missing-onError text, and use a NullPointerException as the cause when error is null.
    switch (this.kind) {
      case 5:
        Gu.t0(error);
        return;
      default:
        Gu.t0(new U7.d_2("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
        return;
    }
  }

  public static void checkIndex(int index, int size) {
    if (index < 0 || index >= size) {
      // Valid indexes run from 0 to size - 1, so with size 3 an index of 3 throws.
      throw new IndexOutOfBoundsException(v_2.i("index: ", index, ", size: ", size));
    }
  }

  public static void checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(v_2.i("index: ", index, ", size: ", size));
    }
  }

  public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
    if (fromIndex < 0 || toIndex > size) {
      throw new IndexOutOfBoundsException(v_2.o("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
    }
    // Bounds are checked before order. fromIndex 2 and toIndex 5 with size 3 throw
    // IndexOutOfBoundsException, while 3 and 1 with size 5 throw IllegalArgumentException.
    if (fromIndex <= toIndex) {
      return;
    }
    throw new IllegalArgumentException(v_2.i("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
  }

  public static Socket transferConnection(V8.i_2 pool, V8.a_2 address, Y8.d_2 allocation) {
    for (Y8.a_2 connection : (ArrayDeque<Y8.a_2>) pool.d) {
      // Takes the first pooled connection that matches the address with a null route, has h set
      // and is not the allocation's current a(); if none is found the method returns null.
      if (connection.g(address, null) && connection.h != null && connection != allocation.a()) {
                // Requires the allocation's n to be null and its current connection's n list to
                // hold exactly one entry.
                if (allocation.n != null || allocation.j.n.size() != 1) {
                    throw new IllegalStateException();
                }
                Reference reference = (Reference) allocation.j.n.get(0);
                // The socket returned by b becomes the result, and the single reference is added
                // to the chosen connection's n list.
                Socket socket = allocation.b(true, false, false);
                allocation.j = connection;
                connection.n.add(reference);
                return socket;
      }
    }
    return null;
  }

  public static void acquireConnection(V8.i_2 pool, V8.a_2 address, Y8.d_2 allocation, H_2 route) {
    for (Y8.a_2 connection : (ArrayDeque<Y8.a_2>) pool.d) {
      if (connection.g(address, route)) {
                // The first matching connection is used, and the allocation must not already hold
                // one; if nothing matches, nothing changes.
                if (allocation.j != null) {
                    throw new IllegalStateException();
                }
                allocation.j = connection;
                allocation.k = true;
                connection.n.add(new Y8.c_2(allocation, allocation.g));
                return;
      }
    }
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 3:
        return "PkgQueryResult{mPkgId=-1, mPkgQueryPathItems=null, mQueryResult=0, mSysFlag=0, mSystemDataCleanItems=null}";
      case 4:
        return "EmptyConsumer";
      case 6:
        return "IdentityFunction";
      default:
        return super.toString();
    }
  }

  public RxNoopHelper(int kind) {
    this.kind = kind;
  }

  public RxNoopHelper() {
    this.kind = 19;
  }
}
