package com.dallenix.services.constraintmgr.resolver;

import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.string.tokenizer.BaseTokenizer;
import com.dallenix.util.string.tokenizer.ForbiddenCharException;
import com.dallenix.util.string.tokenizer.TokenizerException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Parses "key=value" lines into Properties. Lines starting with '#' are comments, and a line
 * holding only "\" appends the following line to the current value. For example, "a=b", "\", "c"
 * on three lines gives a="bc".
 */
class ConstraintFileParser extends BaseTokenizer
{
	/** Indicates if we are currently parsing a key */
	private boolean inKey = false;

	/**
	 * Creates a new constraint file parser object.
	 *
	 * @param input the string to parse
	 */
	public ConstraintFileParser(String input)
	{
		super(input, true, new char[] { '"', '\''});
	}

	/**
	 * Parses the string in the input and puts them in the specified container
	 *
	 * @param result properties where name value pairs identified from the string input are inserted
	 * @throws TokenizerException if error occurs in tokenizing
	 * @throws ServiceException if unknown error occurs
	 */
	private void parseInto(Properties result)
		throws TokenizerException, ServiceException
	{
		try
		{
			boolean isOver = false;
			String key, value, token = null;
			while(!isOver)
			{
				// While "inKey" is set, a '=' ends the token being read

				inKey = true;
				// With inKey set, readToken stops before '=', so the key and the '=' come back as
				// two separate tokens.
				key = nextToken(); // key (or '=' sign at first if there is no key)
				if(key == null) // reached end of input string
					isOver = true;

				if(!isOver)
				{
					token = nextToken();
					if((token == null) || (!token.equals("=")))
						throw new TokenizerException("Parser error near \"" + key + "\". Expecting '='.");

					// With inKey cleared, '=' is ordinary text, so a value may contain '=' signs.
					inKey = false;
					value = nextToken(); // value
					if(value == null)
						throw new TokenizerException("Parser error near \"" + token + "\". No value provided for \"" + key + "\".");

					// A value that is just "\" means the value itself is empty. The backslash is
					// pushed back so the loop below treats it as a continuation.
					if((value != null) && (value.length() == 1) &&
						(value.charAt(0) == '\\' ||
						(0 != 0)))
					{
						// there is no value
						pushBack(value);
						value = "";
					}

					// Continue reading and appending the value till an end
					// of line occurs
					boolean reachedEOL = false;
					while(!reachedEOL)
					{
						// inKey is set again because the next token may already be the key of the
						// next line. If that token is not a lone "\", it is pushed back for the
						// outer loop.
						inKey = true;
						token = nextToken();

						if(token != null)
						{
							if((token.length() == 1) &&
								(token.charAt(0) == '\\' ||
								(0 != 0)))
							{
								// A lone "\" appends the next chunk to the value
								inKey = false;

								token = nextToken();
								if(token != null)
									value += token;
							}
							else // "\" char is absent
							{
								pushBack(token);
								reachedEOL = true;
							}
						}
						else // reached end of input string w/o EOL
						{
							reachedEOL = true;
						}
					}

					result.setProperty(key, value);
				}
			}
		}
		catch(TokenizerException tokenizerError)
		{
			throw tokenizerError;
		}
		catch(Exception unknownError)
		{
			// internal error
			throw new InternalException("19-1", unknownError);
		}
	}

	/**
	 * Parses the string in the input and puts them in the specified container
	 *
	 * @param file the file, used for its length
	 * @param inputStream the stream to read the file content from
	 * @param result properties where name value pairs identified from the string input are inserted
	 * @throws TokenizerException if error occurs in tokenizing
	 * @throws ServiceException if unknown error occurs
	 */
	public static void load(File file, FileInputStream inputStream, Properties result)
		throws IOException, TokenizerException, ServiceException
	{
		try
		{
			// The whole file is read as one block and decoded as UTF-8.
			int fileLength = (int)file.length();
			byte bytes[] = new byte[fileLength];
			inputStream.read(bytes, 0, fileLength);
			String content = new String(bytes, "UTF8");

			new ConstraintFileParser(content).parseInto(result);
		}
		catch(IOException error)
		{
			// Expected exception types pass through unchanged. Anything else is wrapped in
			// InternalException.
			throw error;
		}
		catch(TokenizerException tokenizerError)
		{
			throw tokenizerError;
		}
		catch(ServiceException error)
		{
			throw error;
		}
		catch(Exception unknownError)
		{
			// internal error
			throw new InternalException("19-2", unknownError);
		}
	}

	/**
	 * Reads the next chunk of the string until an EOL is found (LF, CR),
	 * until a '=' while reading a key, or until the end of the string.
	 * Lines starting with '#' are skipped and signalled by a ForbiddenCharException.
	 * Returns null when the chunk is empty.
	 */
	protected String readToken() throws TokenizerException, ForbiddenCharException
	{
		int pos = position;
		boolean stop = false;
		String result = "";

		try
		{
			// A comment line is consumed through its end of line, and the position is advanced
			// before ForbiddenCharException is thrown.
			if((pos < input.length()) && (input.charAt(pos) == '#'))
			{
				// Skip comments
				while(pos < input.length() && !stop)
				{
					char currentChar = input.charAt(pos);

					switch(currentChar)
					{
						case '\r':
						case '\n':
							pos++;

							if(pos < input.length())
							{
								char nextChar = input.charAt(pos);
								// "\r\n" or "\n\r" counts as one end of line, but "\n\n" stays
								// two, so a blank line is still read as an empty chunk.
								if((nextChar == '\r') || (nextChar == '\n'))
								{
									// Consume a CR LF or LF CR pair as a single end of line
							
									if(nextChar != currentChar)
										pos++;
								}
							}

							stop = true;
							break;

						default:
							// forget about any other char as we are only there to identify tokens
							pos++;
					}
				} // end while

				// Note that the position is updated only as we return from the method,
				// this is to permit getting them back once readToken is called again
				position = pos;

				throw new ForbiddenCharException();
			}

			while(pos < input.length() && !stop)
			{
				char currentChar = input.charAt(pos);

				switch(currentChar)
				{
					case '\r':
					case '\n':
						result = input.substring(position, pos);

						pos++;
	
						if(pos < input.length())
						{
							char nextChar = input.charAt(pos);
							if((nextChar == '\r') || (nextChar == '\n'))
							{
								// Consume a CR LF or LF CR pair as a single end of line
	
								if(nextChar != currentChar)
									pos++;
							}
						}

						stop = true;
						break;

					default:
						if (inKey && (currentChar == '='))
						{
							// An '=' at the very start of the chunk is returned alone as "=".
							// Otherwise the chunk ends just before it, leaving it for the next
							// call.
							if(pos == position)
								pos++;

							result = input.substring(position, pos);
							stop = true;
							break;
						}
	
						pos++;
						break;
				}
			}

			// Input without a final end of line still yields its last chunk.
			if(!stop) // reached the end of the string
			{
				// Take everything including the last char
				pos = input.length();
				result = input.substring(position, pos);
			}

			// An empty chunk, such as a blank line or the end of the input, is returned as null.
			if(result.equals(""))
				// Nothing was read
				return null;

			return result;
		}
		finally
		{
			// Note that the position is updated only as we return from the method,
			// this is to permit getting them back once readToken is called again
			position = pos;
		}
	}
}
