package com.dallenix.util.io.container;

import java.io.IOException;
import java.io.InputStream;

// Bytes served before those of the underlying stream.
class PushbackBuffer
{
    private byte[] buf;
    private int pos;

    public PushbackBuffer(byte[] buf)
    {
        this.buf = buf;
        pos = 0;
    }

    public boolean hasBuffered()
    {
        return buf != null && pos < buf.length;
    }

    public void unread(byte b)
    {
        byte[] newBuf;
        if (buf != null)
            newBuf = new byte[buf.length - pos + 1];
        else
            newBuf = new byte[1];
        newBuf[0] = b;
        if (buf != null) {
            for (int i = pos; i < buf.length; i++)
                newBuf[i + 1] = buf[i];

        }
        buf = newBuf;
        pos = 0;
    }

    public int readByte(InputStream in)
        throws IOException
    {
        if (buf == null || pos >= buf.length)
            return in.read();
        byte result = buf[pos];
        pos++;
        return result & 0xff;
    }
}
