/*
 * Downloads a lens's content archive, unpacks it into that lens's cache directory and emits one
 * LensContentResult: either a SuccessResult that points at the directory as a file URI, or a
 * FailedLensResult that carries the reason. The entry point a(emitter) runs the whole flow in one
 * call. It stores a DownloadCanceller in the emitter, prepares the directory and gets a response
 * through downloadCall. It then unzips the body while hashing it and checks the signature field of
 * the lens resource. Failed responses and missing bodies become failed results with a
 * RuntimeException message, while an Exception thrown during the flow wipes the directory before
 * the failure is emitted.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReference;

public final class LensContentDownloader implements nl6<LensContentResult> {
   public final SchedulerProvider schedulerProvider;
   public final LensCacheDirectory cacheDirectory;
   public final LensInfo2 lens;
   public final ca7<nq7<sg7>> downloadCall;

   public LensContentDownloader(ServiceLocator2 serviceLocator, SchedulerProvider schedulerProvider, LensCacheDirectory cacheDirectory, LensInfo2 lens, UriSource uriSource) {
      this.schedulerProvider = schedulerProvider;
      this.cacheDirectory = cacheDirectory;
      this.lens = lens;
      // The task is built here from the service locator and URI source and wrapped by
      // Preconditions2.lazyOf; inside a it is reached only through getValue().
      this.downloadCall = Preconditions2.lazyOf(new LensZipDownloadTask(serviceLocator, uriSource));
   }

   @Override
   public final void a(SingleValueEmitter<LensContentResult> emitter) {
      SuccessEmitter<LensContentResult> singleEmitter = (SuccessEmitter)emitter;
      // The emitter's g() is checked here and twice more below, and a true result at any of the
      // three checks ends the call without emitting anything.
      if(singleEmitter.g()) {
         return;
      }

      if(!singleEmitter.g()) {
         // The canceller goes into the emitter's AtomicReference through DisposableFieldHelper.a
         // before any directory or network work starts.
         DisposableFieldHelper.a((AtomicReference)singleEmitter, Preconditions2.disposableOf(new DownloadCanceller(this)));
      }

      if(!singleEmitter.g()) {
         // An existing directory is reused as is; only a missing one is created, and a failed
         // mkdirs yields a failed result before any response is requested.
         File directory = this.cacheDirectory.directoryFor(this.lens);

         LensContentResult result;
         download: {
            try {
               if(!directory.exists()) {
                  boolean created = directory.mkdirs();
                  if(!created) {
                     result = errorResult(this.lens, "Failed to create path for downloaded lens content");
                     break download;
                  }
               }

               // Log messages are built but never emitted.
               StringBuilder beginLog = new StringBuilder();
               String beginMessage = "Lens[" + this.lens.lensId + " content download begins";
               beginLog.append(beginMessage);
               mr7 response = this.downloadCall.getValue().k();
               // When response.a.a() is false, the text of response.c becomes the failure message,
               // and the message is "unknown" if response.c is null.
               if(!response.a.a()) {
                  sg7 errorBody = response.c;
                  if(errorBody != null) {
                     LensInfo2 failedLens = this.lens;
                     pk7 source = errorBody.c();

                     String message;
                     try {
                        cg7 contentType = errorBody.a();
                        Charset charset;
                        if(contentType != null) {
                           charset = OkHttpUtil.i;

                           // The charset defaults to OkHttpUtil.i and changes only when
                           // contentType.e names one; an illegal or unsupported name makes
                           // Charset.forName throw a subclass of IllegalArgumentException, so the
                           // default is kept.
                           try {
                              String charsetName = contentType.e;
                              if(charsetName != null) {
                                 charset = Charset.forName(charsetName);
                              }
                           } catch (IllegalArgumentException ignored) {
                              ;
                           }
                        } else {
                           charset = OkHttpUtil.i;
                        }

                        message = source.a(OkHttpUtil.a(source, charset));
                     } finally {
                        // Because this call sits in finally, it runs on the source even when
                        // reading the message throws.
                        OkHttpUtil.a(source);
                     }

                     result = errorResult(failedLens, message);
                     break download;
                  }

                  result = errorResult(this.lens, "unknown");
                  break download;
               }

               StringBuilder responseLog = new StringBuilder();
               String responseMessage = "Lens[" + this.lens.lensId + "] content response received";
               responseLog.append(responseMessage);
               // response.b is cast to the body type; a null body counts as a failure, not as an
               // empty success.
               sg7 body = (sg7)response.b;
               if(body == null) {
                  result = errorResult(this.lens, "Response body is null");
                  break download;
               }

               SafeZipInputStream zipStream = new SafeZipInputStream(body.c().j());
               Closeable closeable = (Closeable)zipStream;
               Throwable failure = null;

               try {
                  // The unpack step gets the stream, the target directory and the entry filter
                  // from DirectoryHashes, and returns a byte digest.
                  byte[] digest = DirectoryHashes.unzipAndHash(zipStream, directory, DirectoryHashes.getEntryFilter());
                  StringBuilder unpackLog = new StringBuilder();
                  String unpackMessage = "Lens[" + this.lens.lensId + "] content unpacked";
                  unpackLog.append(unpackMessage);
                  LensInfo2 info = this.lens;
                  // The signature is looked up as
                  // lens.resources[resourceKey].validation.signature; if any link in that chain is
                  // null, the signature is null and the unverified branch is taken.
                  Resource resource = info.resources.get(info.resourceKey);

                  Checksum validation;
                  if(resource != null) {
                     validation = resource.validation;
                  } else {
                     validation = (Checksum)null;
                  }

                  String signature;
                  if(validation != null) {
                     signature = validation.signature;
                  } else {
                     signature = (String)null;
                  }

                  // A null signature, or one for which StringHelpers.a returns true, still
                  // succeeds; any other signature succeeds only when SchedulerProvider.current()
                  // is a NoOpExtension, and otherwise yields a failure with the message "unknown".
                  if(signature != null && !StringHelpers.a((CharSequence)signature)) {
                     StringBuilder digestLog = new StringBuilder();
                     String encodedDigest = ro.c.a(digest);
                     String lensId = this.lens.lensId;
                     digestLog.append(encodedDigest).append(lensId);
                     if(!(SchedulerProvider.current() instanceof NoOpExtension)) {
                        result = errorResult(this.lens, "unknown");
                        break download;
                     }

                     StringBuilder validLog = new StringBuilder();
                     String validMessage = "Lens[" + this.lens.lensId + "] signature is VALID";
                     validLog.append(validMessage);
                     result = successResult(this.lens, directory);
                  } else {
                     StringBuilder unverifiedLog = new StringBuilder();
                     String unverifiedMessage = "Lens[" + this.lens.lensId + "] is not verified since signature is empty";
                     unverifiedLog.append(unverifiedMessage);
                     result = successResult(this.lens, directory);
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  throw thrown;
               } finally {
                  Preconditions2.closeFinally(closeable, failure);
               }
            } catch (Exception e) {
               StringBuilder errorLog = new StringBuilder();
               String errorMessage = "Caught exception while downloading Lens[" + this.lens.lensId + ']';
               errorLog.append(errorMessage);
               LensInfo2 failedLens = this.lens;
               // A partly written directory is deleted recursively; whether the delete succeeds or
               // fails, a failed result is still emitted.
               if(directory.exists()) {
                  if(!Preconditions2.deleteRecursively(directory)) {
                     StringBuilder wipeFailedLog = new StringBuilder();
                     String wipeFailedMessage = "Lens[" + failedLens.lensId + "] cache wipe failed!";
                     wipeFailedLog.append(wipeFailedMessage);
                  } else {
                     StringBuilder wipedLog = new StringBuilder();
                     String wipedMessage = "Lens[" + failedLens.lensId + "] content wiped";
                     wipedLog.append(wipedMessage);
                  }
               }

               LensInfo2 currentLens = this.lens;
               Throwable cause = (Throwable)e;
               FailedLensResult failed = new FailedLensResult(currentLens, cause);
               result = failed;
            }
         }

         // Every path that reaches this line has set result exactly once, so each call emits at
         // most one value.
         singleEmitter.a(result);
      }
   }

   /**
    * The message is wrapped in a RuntimeException so that response failures and thrown exceptions
    * produce the same FailedLensResult shape.
    */
   private static FailedLensResult errorResult(LensInfo2 lens, String message) {
      RuntimeException failure = new RuntimeException(message);
      return new FailedLensResult(lens, failure);
   }

   private static SuccessResult successResult(LensInfo2 lens, File directory) {
      ImageLoader3 loader = Uri2.loader;
      StringBuilder builder = new StringBuilder();
      String path = "file://" + directory.getPath();
      String uri = builder.append(path).toString();
      FileSource source = ImageLoader3.forUri(uri);
      return new SuccessResult(lens, source);
   }
}
