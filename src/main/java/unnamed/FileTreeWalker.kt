/*
 * A lazy Sequence over a file tree. Each iterator keeps a stack of per-entry states, and each
 * state's nextFile hands out one file per call, returning null once that state is exhausted.
 * Directories use a top-down or bottom-up state chosen by direction, and a plain-file root gets a
 * one-shot state. The optional filter, onDirectoryFinished and onError hooks are called through ?.
 * and are skipped when null.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque

class FileTreeWalker(
    val root: File,
    val direction: FileWalkDirection,
) : Sequence<File> {
    val filter: Function1<File, Boolean>? = null
    val onDirectoryFinished: Function1<File, Unit>? = null
    val onError: Function2<File, IOException, Unit>? = null
    val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> = WalkIterator()

    inner class WalkIterator : FileTreeIterator<File>() {
        val stack = ArrayDeque<FileHolder>()

        init {
            // A root that is neither a directory nor a file, for example a missing path, sets Done
            // at once and gives an empty sequence.
            if (root.isDirectory) {
                stack.push(createState(root))
            } else if (root.isFile) {
                stack.push(SingleFileState(root))
            } else {
                state = LoadState.Done
            }
        }

        fun createState(file: File): DirectoryBackedStore {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownState(file)
                FileWalkDirection.BOTTOM_UP -> BottomUpState(file)
                else -> throw UnknownTypeException()
            }
        }

        // Yields the directory before its entries. For a directory holding a and b, successive
        // calls give the directory, a, b, then null.
        inner class TopDownState(file: File) : DirectoryBackedStore(file) {
            var rootVisited = false
            var children: Array<File>? = null
            var childIndex = 0

            override fun nextFile(): File? {
                if (!rootVisited) {
                    val f1 = filter

                    // A rejected directory yields null on the first call, so neither it nor its
                    // entries are produced.
                    if (f1 != null && f1.invoke(file) == false) {
                        return null
                    } else {
                        rootVisited = true
                        return file
                    }
                } else {
                    val children = children

                    // All entries have been handed out, so the directory is reported finished.
                    if (children != null && childIndex >= children.size) {
                        this@FileTreeWalker.onDirectoryFinished?.invoke(file)
                        return null
                    } else {
                        // Entries are listed on the second call, not at construction, so a
                        // directory is only read once its own entry has been yielded.
                        if (this.children == null) {
                            val rootFiles = file.listFiles()
                            this.children = rootFiles

                            // listFiles returns null when the directory cannot be read. The error
                            // is reported, and the directory is then treated as empty.
                            if (rootFiles == null) {
                                this@FileTreeWalker.onError?.invoke(
                                    file,
                                    FileIoException(file, "Cannot list files in a directory")
                                )
                            }

                            val firstList = this.children

                            if (firstList == null || firstList.isEmpty()) {
                                this@FileTreeWalker.onDirectoryFinished?.invoke(file)
                                return null
                            }
                        }

                        val children = this.children!!
                        val result = childIndex++
                        return children[result]
                    }
                }
            }
        }

        // Yields a directory's entries before the directory itself. For entries a and b, calls
        // give a, b, the directory, then null.
        inner class BottomUpState(file: File) : DirectoryBackedStore(file) {
            var rootVisited = false
            var children: Array<File>? = null
            var childIndex = 0
            var failed = false

            override fun nextFile(): File? {
                // failed stops the listing from being retried after listFiles returns null. In
                // that case the directory alone is yielded, then null.
                if (!failed && children == null) {
                    val f1 = filter

                    // A rejected directory returns null before listing, and children stays null.
                    if (f1 != null && f1.invoke(file) == false) {
                        return null
                    }

                    val rootFiles = file.listFiles()
                    children = rootFiles

                    if (rootFiles == null) {
                        onError?.invoke(file, FileIoException(file, "Cannot list files in a directory"))
                        failed = true
                    }
                }

                val firstList = children
                if (firstList != null && childIndex < firstList.size) {
                    val result = childIndex++
                    return firstList[result]
                } else if (!rootVisited) {
                    rootVisited = true
                    return file
                } else {
                    onDirectoryFinished?.invoke(file)
                    return null
                }

            }
        }

        // Yields its file exactly once and then null.
        inner class SingleFileState(file: File) : FileHolder(file) {
            var visited = false

            override fun nextFile(): File? {
                if (visited) {
                    return null
                }

                visited = true
                return this.file
            }

            init {
                // The isFile check runs only when assertions are enabled.
                if (Assertions.ASSERTIONS_ENABLED) {
                    val isFile = file.isFile()
                    if (Assertions.ASSERTIONS_ENABLED && !isFile) {
                        val message = "rootFile must be verified to be file beforehand."
                        throw AssertionError(message)
                    }
                }
            }
        }
    }
}
