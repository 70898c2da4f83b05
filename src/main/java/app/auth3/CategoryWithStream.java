/*
 * Holds one category and one stream together; equality and hashing combine the two parts.
 */
package app.auth3;

import java.util.Objects;

public final class CategoryWithStream
{
	public final Category category;
	
	public final Stream stream;

	public CategoryWithStream(Category category, Stream stream)
	{
		this.category = category;
		this.stream = stream;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof CategoryWithStream)) return false;
		CategoryWithStream it = (CategoryWithStream) obj;
		if(!Objects.equals(category, it.category)) return false;
		if(!Objects.equals(stream, it.stream)) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		int result = category.hashCode();
		result = 31 * result + stream.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return "CategoryWithStream(category="+category+", "
			    + "stream="+stream+")";
	}
	
	/**
	 * Builds a new pair around the source's own Category instance, not a copy, and swaps in the
	 * given stream. A later setSelected on either pair's category therefore shows in both.
	 */
	public static CategoryWithStream copy(CategoryWithStream source, Stream stream)
	{
		Category category = source.category;
		return new CategoryWithStream(category, stream);
	}
}
