package com.dallenix.util.io.container;

/**
 * Holds the field values parsed by StreamHeaders.readHeader; ChunkedInputStream uses blockSize to
 * recognise the last block.
 */
class Header
{
    public final int version;
    public final int checksumType;
    public final int blockSize;

    public Header(int version, int checksumType, int blockSize)
    {
        this.version      = version;
        this.checksumType = checksumType;
        this.blockSize    = blockSize;
    }
}
