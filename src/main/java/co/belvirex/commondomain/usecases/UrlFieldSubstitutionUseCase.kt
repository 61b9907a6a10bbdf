package co.belvirex.commondomain.usecases

import co.belvirex.commondomain.repositories.UserRepositoryInterface

import java.net.URLEncoder
import javax.inject.Inject

/**
 * Fills the user's fields into a page URL: each `{{field}}` becomes the URL-encoded value of that user
 * field, or nothing when the field is not known.
 */
class UrlFieldSubstitutionUseCase @Inject constructor(private val userRepository: UserRepositoryInterface) {

    operator fun invoke(url: String): String = FIELD.replace(url) { field ->
        URLEncoder.encode(userRepository.userField(field.groupValues[1]).orEmpty(), "UTF-8")
    }

    private companion object {
        val FIELD = Regex("""\{\{(\w+)}}""")
    }
}
