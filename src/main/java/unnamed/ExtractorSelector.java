/*
 * Picks the container extractor that can read a stream and caches it, so later calls return it at
 * once. With a single extractor it is taken without sniffing. Otherwise each is sniffed in order,
 * the first that accepts wins, and the input is rewound after every attempt.
 */
package unnamed;

import java.io.EOFException;

public final class ExtractorSelector {
      public final ContainerExtractor[] extractors;
      public ContainerExtractor selected;

      public ExtractorSelector(ContainerExtractor[] extractors) {
         this.extractors = extractors;
      }

      public final ContainerExtractor selectExtractor(ExtractorInputBuffer input, TrackIdSource tracks) throws SourceIOException {
         ContainerExtractor extractor = this.selected;
         if (extractor != null) {
            return extractor;
         } else {
            ContainerExtractor[] extractors = this.extractors;
            int length = extractors.length;
            int i;
            if (length == 1) {
               this.selected = this.extractors[0];
            } else {
               i = 0;

               while(true) {
                  if (i < length) {
                     ContainerExtractor extractor2 = extractors[i];

                     // An EOFException while sniffing counts as a rejection. The finally block
                     // resets the buffer to position 0 whether the sniff accepts, rejects or runs
                     // out, so the next extractor, or the chosen one, reads from the start.
                     try {
                        if (extractor2.sniff(input)) {
                           this.selected = extractor2;
                           break;
                        }
                     } catch (EOFException ignored) {
                     } finally {
                        input.bufferPosition = 0;
                     }

                     ++i;
                     continue;
                  }

                  // Reached only after every extractor rejected; for example, with three
                  // extractors all returning false, this throws with all three named.
                  if (this.selected == null) {
                     throw new LensException(TextUtils2.appendTwo(TextUtils2.newBuilder("None of the available extractors ("), Util2.arrayToString(this.extractors), ") could read the stream."));
                  }
                  break;
               }
            }

            // init runs only on the call that makes the selection, since later calls return the
            // cached extractor early.
            this.selected.init(tracks);
            return this.selected;
         }
      }
   }
