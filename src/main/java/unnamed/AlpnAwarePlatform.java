/*
 * Handles TLS application-protocol negotiation through two reflectively obtained methods. One
 * writes the offered protocol names into a socket's SSLParameters. The other reads back the
 * protocol the socket selected. Both wrap reflection failures, including exceptions thrown by the
 * invoked method, in RuntimeException.
 */
package unnamed;

import okhttp3.Protocol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class AlpnAwarePlatform extends PlatformBase {
   public final Method setAlpnProtocolsMethod;
   public final Method getAlpnSelectedProtocolMethod;

   public AlpnAwarePlatform(Provider provider, Method setAlpnProtocolsMethod, Method getAlpnSelectedProtocolMethod) {
      super(provider);
      this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
      this.getAlpnSelectedProtocolMethod = getAlpnSelectedProtocolMethod;
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      try {
         // Returns whatever the reflected getter yields, cast to String, so a null result passes
         // through unchanged.
         return (String)this.getAlpnSelectedProtocolMethod.invoke(socket);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final NegotiationMode getNegotiationMode() {
      return NegotiationMode.ALPN_AND_NPN;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
      SSLParameters parameters = socket.getSSLParameters();
      int count = protocols.size();
      java.util.Collection names = (java.util.Collection)(new ArrayList(count));
      int i = 0;

      for(count = protocols.size(); i < count; ++i) {
         Protocol protocol;
         // HTTP/1.0 is left out of the offer. Every other protocol is added by its toString name,
         // in the caller's order.
         if ((protocol = protocols.get(i)) != Protocol.HTTP_1_0) {
            names.add(protocol.toString());
         }
      }

      Object[] protocolNames = names.toArray(new String[names.size()]);

      try {
         // The whole array is passed as the single argument of the setter.
         this.setAlpnProtocolsMethod.invoke(parameters, new Object[]{protocolNames});
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }

      // getSSLParameters returns a copy, so the new protocol list takes effect only once the
      // parameters are set back on the socket.
      socket.setSSLParameters(parameters);
   }
}
