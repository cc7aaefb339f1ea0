package com.pelbemex.host;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The device's content resolver: a uri that no provider serves (a bare file path parsed as a uri) fails to
 * open, as on a device, instead of opening a stream that fails at its first read.
 */
@Implements(ContentResolver.class)
public class ShadowDeviceContentResolver extends ShadowContentResolver {
    @Implementation
    @Override
    protected InputStream openInputStream(Uri uri) throws FileNotFoundException {
        InputStream in = super.openInputStream(uri);
        if (in.getClass().getSimpleName().equals("UnregisteredInputStream")) {
            throw new FileNotFoundException("No content provider: " + uri);
        }
        return in;
    }
}
