/*
 * Runs as a Callable that lists the config directory's assets and builds one lens Item for each
 * file ending in the configured suffix. Each file name, minus the suffix, is split on '.' into a
 * lens id and an optional display name. The SHA-256 of the file, hex-encoded, must equal the
 * checksum registered for that file name, or an IllegalStateException aborts the whole load. A PNG
 * named after the lens id in the same directory becomes the icon if it can be opened. A null
 * listing yields an empty collection.
 */
package unnamed;

import android.content.res.AssetManager;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LensAssetLoader<V> implements Callable {
  public final AssetLensConfig owner;

  public LensAssetLoader(AssetLensConfig assetLensConfig) {
    super();
    this.owner = assetLensConfig;
  }

  @Override
  public Object call() throws IOException, NoSuchAlgorithmException {
    String[] assetFiles = owner.context.getAssets().list(owner.directory);
    Collection collection;
    if (assetFiles != null) {
      ArrayList lensLinks = new ArrayList<>();
      for (String file : assetFiles) {
        if (TextUtilsKt.endsWith(file, AssetLensConfig.getFileSuffix(owner))) {
          lensLinks.add(file);
        }
      }
      // Presizes the result list for the matching files, with 10 passed to the helper as its
      // fallback size.
      int capacity = Preconditions2.collectionSizeOrDefault(lensLinks, 10);
      collection = new ArrayList<>(capacity);

      for (String link : (ArrayList<String>) lensLinks) {
        // For "abc.My_Lens" followed by the suffix, the id is "abc" and the name is "My Lens".
        // Without a dot the name is null, and parts after the second one are ignored.
        List linkComponents =
            TextUtilsKt.splitByChars(
                TextUtilsKt.removeSuffix(link, (CharSequence) AssetLensConfig.getFileSuffix(owner)), new char[] {'.'});

        String lensId = (String) linkComponents.get(0);
        String name =
            linkComponents.size() > 1
            ? TextUtilsKt.replaceChar((String) linkComponents.get(1), '_', ' ')
            : null;
        // Scans linearly for the entry whose key equals the full file name, suffix included. entry
        // ends up null when nothing matches.
        Iterator<Map.Entry<String, String>> iterator = LensChecksums.CHECKSUMS.entrySet().iterator();

        Object entry;
        do {
          if (!iterator.hasNext()) {
            entry = null;
            break;
          }
          entry = iterator.next();
        } while (!Objects2.areEqual((String) ((Map.Entry) entry).getKey(), link));

        Map.Entry matched = (Map.Entry) entry;
        String checksumString =
            matched != null
            ? (String) matched.getValue()
            : null;
        Checksum checksum =
            ChecksumRegistry.parse(
                checksumString, ChecksumMode.FILE_CHECKSUM);
        // A file with no usable checksum aborts the whole call, not only this lens.
        if (checksum == null) {
          String message = "No validation found for lens with id: [" + lensId + "]";
          throw new IllegalStateException(message);
        }

        // Hashes the asset in 8 KB reads, so the file is never held whole in memory.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

        InputStream inputStream =
            owner.context.getAssets().open(owner.directory + "/" + link);

        try {
          byte[] data = new byte[8192];

          while (true) {
            int read = inputStream.read(data);
            if (read == -1) {
              break;
            }
            messageDigest.update(data, 0, read);
          }

          byte[] digest = messageDigest.digest();

          String hexChecksum =
              Codecs.HEX.encode(digest);
          // Compares the registered hash and the hex digest as strings, so their letter case must
          // match.
          if (!Objects2.areEqual(checksum.hash, hexChecksum)) {
            String message = "Unexpected checksum [" + hexChecksum + "] for lens with id [" + lensId
                + "], expected [" + checksum.hash + "]";
            throw new IllegalStateException(message);
          }
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            Preconditions2.closeFinally(inputStream, e);
          }
        }
        // On the normal path the stream is closed with no cause.
        Preconditions2.closeFinally((Closeable) inputStream, (Throwable) null);

        // The icon path is absolute under the asset directory. With directory "lenses" and id
        // "abc" it is "/lenses/abc.png".
        String iconUrl = "/" + owner.directory + "/" + lensId + ".png";
        LensIcon icon;
        try {
          AssetManager manager = owner.context.getAssets();
          // Strip the leading '/' characters to get the asset path.
          char[] separators = {'/'};
          int length = iconUrl.length();
          int start = 0;
          CharSequence iconFile;
          // Skips every leading '/', since asset paths are relative. A path made only of slashes
          // gives an empty name.
          while (true) {
            if (start >= length) {
              iconFile = "";
              break;
            }
            char current = iconUrl.charAt(start);
            int match = 0;
            while (true) {
              if (match >= separators.length) {
                match = -1;
                break;
              }
              if (current == separators[match]) {
                break;
              }
              match++;
            }
            if (match < 0) {
              iconFile = iconUrl.subSequence(start, iconUrl.length());
              break;
            }
            start++;
          }
          // Opens and closes the asset only to check that the icon exists. An IOException means
          // the lens gets EmptyIcon and loading goes on.
          manager.open(iconFile.toString()).close();
          icon = ImageUri.iconAt(iconUrl, true);
        } catch (IOException e) {
          new StringBuilder("Expected icon at [").append(iconUrl).append("] for lens ID [").append(lensId)
              .append("] but it does not exist");
          icon = EmptyIcon.INSTANCE;
        }

        NonEmptyString id = new NonEmptyString(lensId);
        AssetUri uri = ImageUri.uriAt("/" + owner.directory + "/" + link);
        // Builds the item from the id, asset URI, verified checksum, name and icon, in the bundled
        // group with private visibility. The remaining fields take defaults, null or zero.
        collection.add(
            new Item(
                id,
                uri,
                checksum,
                EmptyTag.INSTANCE,
                name,
                icon,
                null,
                ConfigFactory.createDefault(),
                null,
                BundledLensGroup.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                Visibility.PRIVATE,
                null,
                117437736));
      }
    } else {
      // A null listing gives an empty collection rather than an error.
      collection = EmptyCollection.INSTANCE;
    }
    return collection;
  }
}
