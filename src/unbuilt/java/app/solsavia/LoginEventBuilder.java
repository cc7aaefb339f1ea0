/*
 * Assembles a login-kit event from the client id, plugin type and react-native flag given at
 * construction. It adds kitVersion, the default locale and the current time, all read when the
 * event is built.
 */
package app.solsavia;

import com.belrorix.corekit.internal.n_2;
import com.belrorix.corekit.metrics.models.KitEventBase;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.KitType;

import java.util.Locale;

public class LoginEventBuilder {
   public final KitPluginType pluginType;
   /**
    * Starts as an empty string and, being non-final, can be set before buildEvent to fill
    * kit_variant_version.
    */
   public String kitVersion;
   public final String clientId;
   public final boolean fromReactNative;

   public LoginEventBuilder(String clientId, KitPluginType pluginType, boolean fromReactNative) {
      this.kitVersion = "";
      this.clientId = clientId;
      this.pluginType = pluginType;
      this.fromReactNative = fromReactNative;
   }

   /**
    * Each call builds a new event, and because the timestamp and locale are read inside the call,
    * two calls made at different moments differ in those fields.
    */
   public final KitEventBase buildEvent() {
      KitType kitType = KitType.LOGIN_KIT;
      String version = this.kitVersion;
      KitEventBase.Builder builder = (new KitEventBase.Builder())
              .kit_variant(kitType).kit_variant_version(version)
              .oauth_client_id(this.clientId)
              .kit_user_agent(n_2.a);


      Locale locale = Locale.getDefault();
      String localeName;
      // A null default locale is sent as an empty string instead of calling toString on it.
      if (locale == null) {
         localeName = "";
      } else {
         localeName = locale.toString();
      }

      builder = builder.locale(localeName)
              .kit_client_timestamp_millis(System.currentTimeMillis())
              .kit_plugin_type(this.pluginType)
              .is_from_react_native_plugin(this.fromReactNative);


      return builder.build();
   }
}
