package unnamed;

public interface HashFunnel {
    Object putByte(byte p0);
    Object putBytes(byte[] p0, int p1, int p2);
}
