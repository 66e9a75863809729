/*
 * Three handle overloads take effect info alone, with add info, or with add info and a session
 * response.
 */
package unnamed;

public interface LensResponseHandler extends kg6 {
    void handle(h56 addInfo, s76 sessionResponse, k46 effectInfo);

    void handle(h56 addInfo, k46 effectInfo);

    void handle(k46 effectInfo);
}
