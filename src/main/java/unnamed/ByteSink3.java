/*
 * Contract for writing a DataBlock, reading a DataBlock and reporting a long length.
 */
package unnamed;

public interface ByteSink3 {
    void	write(DataBlock bufferType);

    DataBlock	read();

    long	getLength();
}
