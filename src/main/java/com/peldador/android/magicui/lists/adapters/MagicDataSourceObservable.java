/*
 * Lets one object act as a DataSourceObserver and forward each of its five callbacks to any number
 * of observers registered on it, using the list and lock of Android's Observable base. Each
 * callback walks mObservers in registration order while holding the lock on that list, so
 * registering or unregistering from another thread waits until the dispatch finishes.
 */
package com.peldador.android.magicui.lists.adapters;

import android.database.Observable;

import java.util.List;

/**
 * Helper class to make it easy to convert a DataSourceObserver to a DataSourceObservable
 */

public class MagicDataSourceObservable extends Observable<MagicDataSource.DataSourceObserver> implements MagicDataSource.DataSourceObserver
{
    @Override
    public void onDataChanged(MagicDataSource dataSource)
    {
      // Observers run synchronously on the thread that delivered the event; one that throws stops
      // delivery to those after it.
      synchronized (mObservers)
      {
          for (MagicDataSource.DataSourceObserver observer : mObservers)
          {
              observer.onDataChanged(dataSource);
          }
      }
    }

  @Override
  public void onDataFetchStarted(MagicDataSource dataSource)
  {
    synchronized (mObservers)
    {
      for (MagicDataSource.DataSourceObserver observer : mObservers)
      {
        observer.onDataFetchStarted(dataSource);
      }
    }
  }

  @Override
  public void onDataFetchFinished(MagicDataSource dataSource, List<Object> addedItems)
  {
    synchronized (mObservers)
    {
      for (MagicDataSource.DataSourceObserver observer : mObservers)
      {
        observer.onDataFetchFinished(dataSource, addedItems);
      }
    }
  }

  @Override
  public void onDataRefreshStarted(MagicDataSource dataSource)
  {
    synchronized (mObservers)
    {
      for (MagicDataSource.DataSourceObserver observer : mObservers)
      {
        observer.onDataRefreshStarted(dataSource);
      }
    }
  }

  @Override
  public void onDataRefreshFinished(MagicDataSource dataSource)
  {
    synchronized (mObservers)
    {
      for (MagicDataSource.DataSourceObserver observer : mObservers)
      {
        observer.onDataRefreshFinished(dataSource);
      }
    }
  }
}
