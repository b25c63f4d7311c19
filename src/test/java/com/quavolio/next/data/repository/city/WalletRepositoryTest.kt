package com.quavolio.next.data.repository.city

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.city.DepositCoin
import com.quavolio.next.domain.city.WalletUseCases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coin wallet is created on the server, deposits add up there, and the store mirrors it. */
@RunWith(RobolectricTestRunner::class)
class WalletRepositoryTest {

    @Test
    fun `a created wallet takes deposits and the stored wallet follows the server's balance`() = runBlocking {
        val repository = ComponentManager.getInstance().getAppComponent().provideWalletRepository()
        assertFalse(repository.isWalletCreated())

        val created = (repository.createUserWallet() as Result.Success).data
        val wallet = WalletUseCases(repository)
        wallet.depositWallet(DepositCoin(value = 25, userId = created.userId))
        wallet.depositWallet(DepositCoin(value = 15, userId = created.userId))

        assertEquals(40, wallet().first().balance)
        assertTrue(repository.isWalletCreated())
        // A second creation is answered with the wallet the user has, as it was.
        assertEquals(40, (repository.createUserWallet() as Result.Success).data.balance)
        assertEquals(40, (repository.getUserCoin() as Result.Success).data.balance)
        assertEquals(40, wallet().first().balance)
    }
}
