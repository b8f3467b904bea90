// Stand-in for scuba-sc-android's IsoDepCardService: the CardService that CardService.getInstance(isoDep) makes for an Android IsoDep.
package net.sf.scuba.smartcards;

import android.nfc.tech.IsoDep;

import java.io.IOException;

public class IsoDepCardService extends CardService {

    private final IsoDep isoDep;
    private int apduCount;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void open() throws CardServiceException {
        if (isOpen()) return;
        try {
            isoDep.connect();
            if (!isoDep.isConnected()) throw new CardServiceException("Failed to connect");
            state = SESSION_STARTED_STATE;
        } catch (IOException e) {
            throw new CardServiceException(e.toString());
        }
    }

    @Override
    public boolean isOpen() {
        return state != SESSION_STOPPED_STATE && isoDep.isConnected();
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU commandAPDU) throws CardServiceException {
        try {
            if (!isoDep.isConnected()) throw new CardServiceException("Not connected");
            byte[] responseBytes = isoDep.transceive(commandAPDU.getBytes());
            if (responseBytes == null || responseBytes.length < 2) throw new CardServiceException("Failed response");
            ResponseAPDU responseAPDU = new ResponseAPDU(responseBytes);
            notifyExchangedAPDU(new APDUEvent(this, "ISODep", ++apduCount, commandAPDU, responseAPDU));
            return responseAPDU;
        } catch (IOException e) {
            throw new CardServiceException(e.toString());
        }
    }

    @Override
    public byte[] getATR() {
        return isoDep.getHistoricalBytes();
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return isoDep.isExtendedLengthApduSupported();
    }

    @Override
    public void close() {
        try {
            isoDep.close();
        } catch (IOException e) {
            // already closed
        }
        state = SESSION_STOPPED_STATE;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return e instanceof CardServiceException && !isoDep.isConnected();
    }
}
