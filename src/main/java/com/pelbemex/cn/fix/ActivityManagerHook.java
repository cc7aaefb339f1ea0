/*
 * On API levels 27 and 28 only, install() swaps the activity manager instance cached in
 * ActivityManager's static singleton for a dynamic proxy. It reads the singleton by reflection,
 * takes the stored instance from the mInstance field of the singleton's superclass, wraps it in
 * ActivityManagerProxyHandler and writes the proxy back into that field. The handler forwards
 * every call to the saved instance, and only for reportSizeConfigurations does a failure become a
 * null result.
 */
package com.pelbemex.cn.fix;

import android.app.ActivityManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * On API 27 and 28, wraps `IActivityManager` in a proxy so that exceptions
 * thrown by `reportSizeConfigurations` are swallowed.
 */
public class ActivityManagerHook {

    public static void install() {
        if (Build.VERSION.SDK_INT == 28 || Build.VERSION.SDK_INT == 27) {
            try {
                Class<?> amClass = ActivityManager.class;
                Field amSingletonField = amClass.getDeclaredField("IActivityManagerSingleton");
                amSingletonField.setAccessible(true);
                Object amSingletonObject = amSingletonField.get(null);
                if (amSingletonObject != null) {
                    // mInstance is declared on the superclass, and getDeclaredField only sees
                    // fields declared on the class it is called on.
                    Class<?> singletonClass = amSingletonObject.getClass().getSuperclass();
                    if (singletonClass != null) {
                        Field instanceField = singletonClass.getDeclaredField("mInstance");
                        instanceField.setAccessible(true);
                        Object defaultManager = instanceField.get(amSingletonObject);
                        Class<?> iamClass = Class.forName("android.app.IActivityManager");
                        Class<?>[] interfaces = new Class[]{iamClass};
                        Object proxy = Proxy.newProxyInstance(
                                iamClass.getClassLoader(),
                                interfaces,
                                new ActivityManagerProxyHandler(defaultManager)
                        );
                        // Nothing changes before this write, so a failure at any earlier step
                        // leaves the original instance in place.
                        instanceField.set(amSingletonObject, proxy);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as a field missing on some platform build, ends
                // install() with no effect.
                e.toString();
            }
        }
    }

    public static class ActivityManagerProxyHandler implements InvocationHandler {
        public final Object target;

        public ActivityManagerProxyHandler(Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
            // Matching is by name only, so every overload with this name takes the guarded path.
            if ("reportSizeConfigurations".equals(method.getName())) {
                // Exceptions from `reportSizeConfigurations` are swallowed.
                try {
                    // The target's own exception arrives wrapped in InvocationTargetException,
                    // which the catch below absorbs.
                    return method.invoke(target, args);
                } catch (Exception e) {
                    e.getMessage();
                }
                return null;
            }
            return method.invoke(target, args);
        }
    }
}
