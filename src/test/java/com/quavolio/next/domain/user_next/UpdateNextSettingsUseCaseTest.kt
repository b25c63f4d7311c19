/*
 * Checks that the settings use case hands each update to a single repository method and passes
 * that method's Result back unchanged. The repository is a dynamic proxy that records the name of
 * each method called and always answers with one fixed Result. Each test therefore sees both which
 * call was made and what came back.
 */
package com.quavolio.next.domain.user_next

import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateNextSettingsUseCaseTest {

    /** A repository whose every call answers [answer] at once. */
    private fun repositoryAnswering(answer: Result<*>, calls: MutableList<String>): UserNextProfileRepository =
        Proxy.newProxyInstance(
            UserNextProfileRepository::class.java.classLoader,
            arrayOf(UserNextProfileRepository::class.java)
        ) { _, method, _ ->
            calls += method.name
            // The same answer is returned from every method. For a suspend method this value goes
            // back at once through the proxy, so the call never suspends.
            answer
        } as UserNextProfileRepository

    @Test
    fun `a failed update on the server is reported as an error`() = runBlocking {
        val error = IOException("offline")
        val calls = mutableListOf<String>()
        val useCase = UpdateNextSettingsUseCase(repositoryAnswering(Result.Error(error), calls))

        val result = useCase.setUserEdLevelId(7)

        // Exactly one call, made to updateEducationLevel, shows the level id went through that
        // method alone.
        assertEquals(listOf("updateEducationLevel"), calls)
        assertEquals(error, (result as Result.Error).exception)
    }

    @Test
    fun `a stored update is reported as success`() = runBlocking {
        val calls = mutableListOf<String>()
        val useCase = UpdateNextSettingsUseCase(repositoryAnswering(Result.Success("profile"), calls))

        // The Success payload is a plain string, and only the result's type is checked.
        assertTrue(useCase.setUserEdPlanId(3) is Result.Success)
        assertEquals(listOf("updateEducationPlanId"), calls)
    }
}
