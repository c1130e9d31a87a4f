/*
 * Checks that the news and expert repositories fetch their lists from the backend once. A repeated
 * request, and lookups by id, are then answered from what they kept. Each test subscribes twice,
 * collects the emitted id lists in the results field and waits through Settle for each one. It
 * then counts the requests that the backend rule recorded for the path.
 */
package com.smart.carefor.presentation;

import com.smart.domain.Source;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

/** The repositories keep what the server listed and answer from it later. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryCacheTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    /**
     * JUnit builds a new instance for every test, so this list starts empty in each; its size
     * tells how many lists have arrived.
     */
    private final List<List<Long>> results = new ArrayList<>();

    @Test
    public void categoriesAreAskedOnceThenServedFromTheCache() {
        // The application instance is touched before any repository is used.
        App.getInstance();
        // The disposable is not kept; the list arrives asynchronously, and Settle waits for it.
        Source.newsRepository.categories().subscribe(ids -> results.add(ids)).isDisposed();
        Settle.until(() -> results.size() == 1);
        Source.newsRepository.categories().subscribe(ids -> results.add(ids)).isDisposed();
        Settle.until(() -> results.size() == 2);

        // The second list carries the ids 1 and 2, and id 2 then resolves to its category title
        // with no further request.
        assertEquals(Arrays.asList(1L, 2L), results.get(1));
        assertEquals("养生", Source.newsRepository.getCategories(2).getTitle());
        // One recorded request for two subscriptions shows that the second list came from the
        // cache.
        assertEquals(1, backend.backend().received("/smart/api/article/categories").size());
    }

    @Test
    public void doctorsAreKeptByIdAndTheSecondListComesFromTheCache() {
        App.getInstance();
        Source.expertRepository.getAllDoctor(false).subscribe(ids -> results.add(ids)).isDisposed();
        Settle.until(() -> results.size() == 1);
        Source.expertRepository.getAllDoctor(false).subscribe(ids -> results.add(ids)).isDisposed();
        Settle.until(() -> results.size() == 2);

        // Same pattern: ids 21 and 22 come back the second time, id 22 resolves to its doctor's
        // name, and only one getAllDoctor request reached the backend.
        assertEquals(Arrays.asList(21L, 22L), results.get(1));
        assertEquals("李医生", Source.expertRepository.getDoctor(22).getName());
        assertEquals(1, backend.backend().received("/smart/api/inteerogation/getAllDoctor").size());
    }
}
