/*
 * Binds and unbinds Android services and keeps a process-wide map of the connections it bound, so
 * unbind can tell those apart. getInstance lazily creates the one instance with double-checked
 * locking on lock. bind goes through bindInternal, which skips stopped target apps, records the
 * connection, binds, and drops the record if binding fails or throws. unbind releases a recorded
 * connection and then clears its record. Otherwise it unbinds directly, and both paths ignore the
 * listed exceptions from unbindService.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.wrappers.Wrappers;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

/**
 * Tracks only connections it binds itself, each mapped to itself; zzt connections skip the map in
 * both bind and unbind.
 */
public class ServiceConnectionBinder {
    // 缓存
    public final ConcurrentHashMap connections;
    public static final Object lock = new Object();
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    public static volatile ServiceConnectionBinder instance;

    // 私有化构造
    private ServiceConnectionBinder() {
        this.connections = new ConcurrentHashMap();
    }

    // 获取实例
    public static ServiceConnectionBinder getInstance() {
        // The first check avoids locking once the instance exists. The second check, under lock,
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new ServiceConnectionBinder();
                }
            }
        }

        ServiceConnectionBinder result = instance;
        Preconditions.checkNotNull(result);
        return result;
    }

    public final boolean bind(Context context, Intent serviceIntent, ServiceConnection serviceConnection, int bindFlags) {
        // The Context's class name is used only in the duplicate-binding message. The null
        // executor makes bindInternal use the bindService overload without an executor.
        return this.bindInternal(context, context.getClass().getName(), serviceIntent, serviceConnection, bindFlags, (Executor)null);
    }

    // 解绑
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // A recorded connection is unbound as stored, and the finally block removes its record
        // even if unbindService throws something not caught here.
        if ((!(serviceConnection instanceof zzt)) && this.connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection stored = (ServiceConnection)this.connections.get(serviceConnection);

                try {
                    context.unbindService(stored);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                this.connections.remove(serviceConnection);
            }

        } else {
            // Unrecorded connections, zzt ones included, are unbound directly. The
            // IllegalArgumentException that Android throws for a connection that is not bound is
            // ignored along with the other two exceptions.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }

        }
    }

    public final boolean bindInternal(Context context, String callerName, Intent serviceIntent, ServiceConnection serviceConnection, int bindFlags, Executor executor) {
        // Only explicit intents, those with a component, get the stopped-app check. Implicit
        // intents go straight to binding.
        ComponentName component = serviceIntent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // If the package is not found, the exception is swallowed and binding goes ahead.
                int flags = Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags;
                // 目标应用处于停止状态（0x200000）时不绑定
                if ((flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        boolean bound;
        if (!(serviceConnection instanceof zzt)) {
            ConcurrentHashMap connections = this.connections;
            // putIfAbsent keeps any earlier record for an equal connection. A failed bind below
            // then removes that record as well, because remove matches both key and value by
            // equality.
            ServiceConnection existing = (ServiceConnection)connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, serviceIntent.getAction());
            }

            try {
                // The executor overload exists from API 29. Below that level, or with no executor,
                // the classic overload is used.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(serviceIntent, bindFlags, executor, serviceConnection);
                } else {
                    bound = context.bindService(serviceIntent, serviceConnection, bindFlags);
                }
            } catch (Throwable e) {
                // The record is removed before rethrowing, so a failed bind leaves no entry that
                // unbind would later treat as bound.
                connections.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bound) {
                // When bindService returns false the connection was not bound, so its record is
                // dropped.
                connections.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            // zzt connections bind the same way but are never recorded, which matches the direct
            // path in unbind.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(serviceIntent, bindFlags, executor, serviceConnection);
            } else {
                bound = context.bindService(serviceIntent, serviceConnection, bindFlags);
            }
        }

        return bound;
    }
}
