package uz.mvd.uzid;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.RemoteException;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * The host's part of NFC: Robolectric's IsoDep answers from a fixed list, so this one hands each command
 * to the tag's service, as the phone's NFC stack does, where a chip stand-in answers it.
 */
@Implements(IsoDep.class)
public class ShadowTagIsoDep extends ShadowIsoDep {

    private Tag tag;

    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        try {
            return tag.getTagService().transceive(tag.getServiceHandle(), data, true).getResponseOrThrow();
        } catch (RemoteException e) {
            throw new IOException(e);
        }
    }
}
