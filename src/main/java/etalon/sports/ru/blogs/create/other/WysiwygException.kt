/*
 * Exception that wraps a WysiwygError and uses the error's string form as its message.
 */
package etalon.sports.ru.blogs.create.other

import wysiwyg.WysiwygError

class WysiwygException(val error: WysiwygError) : Exception(error.toString())
